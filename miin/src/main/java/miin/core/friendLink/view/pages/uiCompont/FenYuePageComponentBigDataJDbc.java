/*
 * An empty class that declares no fields, constructors or methods.
 */
package miin.core.friendLink.view.pages.uiCompont;

public class FenYuePageComponentBigDataJDbc {
}
