/*
 * Declares an empty class with no fields, constructors or methods.
 */
package quatevia.web.form;

public class CmsArticleCatFacade
{

}
