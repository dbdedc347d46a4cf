/*
 * Declares an empty class in the form package with no members.
 */
package velritix.web.form;

public class  CmsArticleCatFacade {
}
