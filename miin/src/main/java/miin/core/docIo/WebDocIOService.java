/*
 * Declares an empty public class that holds no fields or methods.
 */
package miin.core.docIo;

public class WebDocIOService {
}
