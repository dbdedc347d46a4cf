/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package draneTra.web.form;

public class CmsArticleCatFacade{
}
