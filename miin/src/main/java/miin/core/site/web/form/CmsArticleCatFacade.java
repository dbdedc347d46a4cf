/*
 * Declares an empty public class with no fields or methods.
 */
package miin.core.site.web.form;

public class CmsArticleCatFacade{
}
