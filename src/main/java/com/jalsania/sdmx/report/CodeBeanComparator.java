package com.jalsania.sdmx.report;

import com.jalsania.sdmx.model.structure.CodeBean;

import java.util.Comparator;

/**
 * Orders codes by id, in natural String order.
 */
public class CodeBeanComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		return ((CodeBean) o1).getId().compareTo(((CodeBean) o2).getId());
	}
}
