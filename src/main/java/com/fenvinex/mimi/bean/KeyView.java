/*
 * Plain holder pairing a data string with a list of integer key values.
 */
package com.fenvinex.mimi.bean;

import java.util.List;

public class KeyView {
	public String data;
	public List<Integer> key;
}
