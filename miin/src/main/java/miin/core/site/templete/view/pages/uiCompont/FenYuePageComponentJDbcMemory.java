/*
 * Declares an empty class with no fields, constructors or methods.
 */
package miin.core.site.templete.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {
}
