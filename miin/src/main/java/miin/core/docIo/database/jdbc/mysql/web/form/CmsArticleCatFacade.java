/*
 * Empty class in the form package, declaring no fields or methods.
 */
package miin.core.docIo.database.jdbc.mysql.web.form;

public class CmsArticleCatFacade {
	
}
