/*
 * Declares an empty class with no fields, constructors or methods.
 */
package quatevia.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {

}
