/*
 * Declares four public no-argument methods whose empty bodies return at once.
 */
package com.galvano.miin.webTemplete.base;

public class BaseTempletUtil1 {
	
	
	
	public void initEditTemple(){
	}
	
	public void updateEditTemple(){
	}
	
	public void showEditTemple(){
	}

	
	public void testEditTemple(){
	}
}
