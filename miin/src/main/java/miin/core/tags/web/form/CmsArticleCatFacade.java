/*
 * Declares a public class with no fields, constructors or methods, so it carries no behavior.
 */
package miin.core.tags.web.form;

public class CmsArticleCatFacade{
}
