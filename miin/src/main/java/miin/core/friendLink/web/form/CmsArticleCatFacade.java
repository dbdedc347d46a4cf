/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package miin.core.friendLink.web.form;

public class CmsArticleCatFacade {

}
