/*
 * Empty class with no fields, constructors or methods.
 */
package miin.core.comments.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {
}
