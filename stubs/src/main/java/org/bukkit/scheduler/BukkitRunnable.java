// Stand-in for the Bukkit API (not the real one).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Run this task on another thread, which does not keep the server running.
	 */
	public void runTaskAsynchronously(Plugin plugin) {
		Thread thread = new Thread(this);
		thread.setDaemon(true);
		thread.start();
	}
}
