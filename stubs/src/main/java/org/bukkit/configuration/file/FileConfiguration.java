// Stand-in for the Bukkit API (not the real one): a tree of values read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values kept in a file, nested in sections; "a.b" is the value b in the section a.
 */
public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();

	/**
	 * Set the value at the path, making the missing sections; null removes it.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				if (value == null) return;
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null) section.remove(keys[keys.length - 1]);
		else section.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * @return the value's text (a section gives its contents), or null when nothing is there
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * @return the number at the path, or 0
	 */
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/**
	 * @return the paths in the order they were set; deep adds the nested ones, as "home.X"
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		addKeys("", root, deep, keys);
		return keys;
	}

	private static void addKeys(String prefix, Map<?, ?> section, boolean deep, Set<String> keys) {
		section.forEach((key, value) -> {
			keys.add(prefix + key);
			if (deep && value instanceof Map) addKeys(prefix + key + ".", (Map<?, ?>) value, true, keys);
		});
	}

	/**
	 * Write the values to the file, making its missing folders.
	 */
	public abstract void save(File file) throws IOException;
}
