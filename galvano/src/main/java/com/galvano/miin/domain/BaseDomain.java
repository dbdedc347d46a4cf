package com.galvano.miin.domain;

/**
 * 基础关系系,编号, 此树的基类 ,树 可以有root　
 */
public class BaseDomain {	
	
}
