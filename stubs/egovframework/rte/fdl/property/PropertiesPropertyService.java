/*
 * Stand-in (stubs/): an EgovPropertyService backed by java.util.Properties, filled from the
 * Spring XML (bean propertiesService).
 */
package egovframework.rte.fdl.property;

import java.util.Properties;

public class PropertiesPropertyService implements EgovPropertyService {

	private Properties properties = new Properties();

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	@Override
	public String getString(String name) {
		return properties.getProperty(name);
	}
}
