// Stand-in for the Bukkit API (not the real one).
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	;

	/**
	 * Turn the given char, followed by a colour or format code, into the section sign and the
	 * code in lower case; anything else stays.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])")
				.matcher(textToTranslate).replaceAll(code -> "\u00A7" + code.group(1).toLowerCase());
	}
}
