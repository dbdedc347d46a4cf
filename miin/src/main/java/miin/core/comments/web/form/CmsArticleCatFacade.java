/*
 * Declares an empty public class that holds no fields or methods.
 */
package miin.core.comments.web.form;

public class CmsArticleCatFacade {
}
