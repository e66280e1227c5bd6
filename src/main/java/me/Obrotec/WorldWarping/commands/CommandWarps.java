package me.Obrotec.WorldWarping.commands;

import java.io.File;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * The Warps command class
 */
public class CommandWarps extends Command {
	
	/**
	 * Create a new instance of the Warps class object.
	 */
	public CommandWarps() {
		super("", "warps","warplist");
		
		
	}
	
	/**
	 * Run the command
	 * 
	 * @param Player p - The player to run the command
	 * @param String alias - The alias that is used to execute this command
	 */
	@Override
	public void run(Player p, String alias, String[] args) {
		
		//No Permission
		if(!p.hasPermission("warp.warps")) {
			p.sendMessage(Common.noPerm);
			return;
		}
		
		
		// Any argument after /warps makes the command do nothing.
		if(args.length == 0) {
			
            //Find or create the warp file
            File file = new File("plugins/Warping", "Warps.yml");
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			
            int i = 0;

            Common.tell(p, "&7Available warps:");

            // Only top-level keys are warp names
            for(String key : cfg.getKeys(true)) {
                // getKeys(true) also returns nested paths such as "home.X". Skipping keys that
                // contain a dot leaves only the warp names.
                if(key.contains(".")) continue;
                i++;
                // Numbering starts at 1. For example, the second warp shows as "2. "name"".
                Common.tell(p, "&7" + i + ". &7\"&6" + key +"&7\"");
            }

            i = 0;
            
            return;
            
		}
		
		
	}
	
	
}
