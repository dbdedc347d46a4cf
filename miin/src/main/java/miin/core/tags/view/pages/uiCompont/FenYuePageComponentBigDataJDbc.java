/*
 * Declares an empty class with no fields, constructors or methods.
 */
package miin.core.tags.view.pages.uiCompont;

public class FenYuePageComponentBigDataJDbc {
	
}
