/*
 * Lists the warp names stored in a YAML data file to a player who holds the warplist permission,
 * numbering them from one.
 */
package me.Obrotec.WorldWarping.commands;

import java.io.File;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CommandWarplist extends Command {

	public CommandWarplist() {
		super("", "warplist", "warps");
	}
	@Override
	public void run(Player player, String alias, String[] args) {
		// Players without the permission get only a denial message, and the data file is not read.
		if (!player.hasPermission("warp.warplist")) {
			Common.tell(player, "&cYou do not have access to this command.");
			return;
		}
		if (args.length == 0) {
			File file = new File("plugins/Warp", "dataWarps.yml");
			// The file is reloaded on each call, so the list shows its current contents.
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			int count = 0;
			Common.tell(player, "&7Available warps:");
			// getKeys(true) returns nested paths as well, such as "spawn" and "spawn.x".
			for (String key : cfg.getKeys(true)){
				// only top-level keys are warp names
		        if(!key.contains(".")){
		          count++;
		          Common.tell(player, "&7" + (count) + ". &7" + "\"&6" + key + "&7" + "\"");
		        }
		    }
			count = 0;
			return;
		}
	}
}
