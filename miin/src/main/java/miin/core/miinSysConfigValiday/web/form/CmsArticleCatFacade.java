/*
 * Declares an empty public class with no fields or methods.
 */
package miin.core.miinSysConfigValiday.web.form;

public class CmsArticleCatFacade
{
}
