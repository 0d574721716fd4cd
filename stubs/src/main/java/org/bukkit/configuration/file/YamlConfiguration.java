// A stand-in for the Bukkit server API, written for this project.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Object o = new Yaml().load(Files.readString(file.toPath()));
			root = o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}

	public Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) {
				return null;
			}
			o = ((Map<?, ?>) o).get(key);
		}
		return o;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) {
			for (Object o : values) {
				list.add(String.valueOf(o));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(m.get(keys[i]) instanceof Map)) {
				m.put(keys[i], new LinkedHashMap<String, Object>());
			}
			m = (Map<String, Object>) m.get(keys[i]);
		}
		m.put(keys[keys.length - 1], value);
	}

	public YamlConfiguration getConfigurationSection(String path) {
		if (!(get(path) instanceof Map<?, ?> map)) {
			return null;
		}
		YamlConfiguration section = new YamlConfiguration();
		section.root = (Map<String, Object>) map;
		return section;
	}

	/**
	 * The deep flag is ignored, so only top-level keys come back, as the live key set; Bukkit with
	 * deep true also lists nested paths and returns a copy.
	 */
	public Set<String> getKeys(boolean deep) {
		return root.keySet();
	}
}
