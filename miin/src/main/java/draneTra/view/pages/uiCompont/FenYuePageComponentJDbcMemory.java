/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package draneTra.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {

}
