/*
 * Declares an empty class with no fields, constructors or methods.
 */
package velritix.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {
}
