/*
 * Declares an empty public class, with no fields or methods.
 */
package miin.core.imgLib.web.form;

public class CmsArticleCatFacade {
}
