package com.mideren.framework.load;

import java.util.Map;

/**
 * A component that loads its settings at start-up.
 */
public interface Load {

	/**
	 * @param param start-up parameters
	 */
	@SuppressWarnings("rawtypes")
	void load(Map param);
}
