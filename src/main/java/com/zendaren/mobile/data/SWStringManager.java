package com.zendaren.mobile.data;

import java.util.Properties;

/**
 * The park's localized strings in one language.
 */
public class SWStringManager {

	private final Properties strings;

	public SWStringManager(Properties strings)
	{
		this.strings = strings;
	}

	/**
	 * The language's value for the key, else defaultText.
	 */
	public String getLocalizedString(String key, String defaultText)
	{
		return strings.getProperty(key, defaultText);
	}
}
