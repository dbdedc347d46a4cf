/*
 * Declares a public class with no fields or methods, only the implicit constructor.
 */
package miin.core.imgLib.view.pages.uiCompont;

public class FenYuePageComponentBigDataJDbc {
}
