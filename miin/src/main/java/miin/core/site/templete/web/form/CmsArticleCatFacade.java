/*
 * Declares an empty public class in the form package, with no fields or methods.
 */
package miin.core.site.templete.web.form;

public class CmsArticleCatFacade {
}
