package me.Obrotec.WorldWarping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * A task that asks Spigot for the newest version of this plugin and tells when it is not the
 * running one.
 */
public abstract class SpigotUpdater extends BukkitRunnable {
	
	// The resource id of the plugin's page on Spigot
	private final int resourceId;
	
	// The newest version, as the update service answered it
	private String newestVersion;
	
	/**
	 * Create a new instance of the SpigotUpdater class object.
	 * 
	 * @param int resourceId - The resource id of the plugin's page on Spigot
	 */
	public SpigotUpdater(int resourceId) {
		this.resourceId = resourceId;
	}
	
	/**
	 * Ask the update service for the newest version, and call onUpdateAvailable() when it differs
	 * from the running one.
	 */
	@Override
	public void run() {
		// The system property warping.updateUrl points the check at another address, for example a
		// file: URL of a text file holding a version.
		String address = System.getProperty("warping.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=" + this.resourceId);
		
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(address).openStream()))) {
			this.newestVersion = reader.readLine();
		} catch (IOException e) {
			Common.log("Could not check for updates: " + e);
			return;
		}
		
		if(!Warping.getInstance().getDescription().getVersion().equals(this.newestVersion)) this.onUpdateAvailable();
	}
	
	/**
	 * Called when a version other than the running one is the newest.
	 */
	public abstract void onUpdateAvailable();
	
	/**
	 * Get the message that tells of the newest version
	 * 
	 * @return String The newest and the running version, and where to get the newest
	 */
	public String getUpdateMessage() {
		return "Version " + this.newestVersion + " is available (running " + Warping.getInstance().getDescription().getVersion()
				+ "): https://www.spigotmc.org/resources/" + this.resourceId + "/";
	}
	
}
