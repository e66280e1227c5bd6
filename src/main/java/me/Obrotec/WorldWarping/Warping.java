package me.Obrotec.WorldWarping;

import java.io.File;

import me.Obrotec.WorldWarping.listeners.CommandManager;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class extending the JavaPlugin class and includes several managers,
 * like the CommandManager and the global instance of this plugin.
 */
public class Warping extends JavaPlugin {
	
	// The global instance of this class
	private static Warping instance;
	private static Warping plugin;
	
	@Override
	public void onEnable() {
		// Set the global instance to this instance of this class
		instance = this;
		// Load some managers
		this.loadManagers();
		// Set only after loadManagers(), so getPlugin() is still null while the CommandManager is
		// built; getInstance() is already set by then.
		plugin = this;
		
		// Writes the bundled config.yml only when the file does not exist yet, so an edited config
		// is kept.
		saveDefaultConfig();
		
		System.out.println("[Warping] The plugin has been enabled. The author of this plugin is ExampleAuthor.");

		//This is the code where it will check for update.
        new SpigotUpdater(60933) {

	        @Override
	        public void onUpdateAvailable() {
		        Common.log(this.getUpdateMessage());
	        }
			
        }.runTaskAsynchronously(this);
	}
	
	
	/**
	 * Load some managers.
	 */
	public void loadManagers() {
		// Register all events of the CommandManager
		this.getServer().getPluginManager().registerEvents(CommandManager.getInstance(), this);
	}
	
	/**
	 * Get the instance of Warping
	 * 
	 * @return Warping The instance of Warping
	 */
	public static Warping getInstance() {
		// Null until onEnable has run.
		return instance;
	}
	
	
	public static Warping getPlugin() {
		return plugin;
	}
	
	//Config
	private static File file = new File("plugins//Warping//config.yml");
	
	static {
		YamlConfiguration.loadConfiguration(file);
	}
	
}
