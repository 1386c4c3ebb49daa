/*
 * Contract for turning a DatasetBean, with its key family and run parameters, into serialized
 * output on a stream.
 */
package com.jalsania.sdmx.writers;

import com.jalsania.sdmx.model.dataset.DatasetBean;
import com.jalsania.sdmx.model.structure.KeyFamilyBean;
import com.jalsania.sdmx.util.InputParams;

import java.io.OutputStream;

public interface Writer {

	void write(OutputStream out, DatasetBean data, KeyFamilyBean keyFamily,
			InputParams params);
}
