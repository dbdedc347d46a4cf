/*
 * Declares an empty public class with no fields or methods.
 */
package miin.core.site.view.pages.uiCompont;

public class FenYuePageComponentBigDataJDbc {
}
