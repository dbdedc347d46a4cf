/*
 * Holds no state and has only an empty no-argument constructor.
 */
package miin.core.miinSysConfigValiday.view.pages.uiCompont;

public class FenYuePageComponentJDbcMemory {

    public FenYuePageComponentJDbcMemory() {
        
    }
    
}
