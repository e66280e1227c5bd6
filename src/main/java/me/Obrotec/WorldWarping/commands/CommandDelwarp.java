package me.Obrotec.WorldWarping.commands;

import java.io.File;
import java.io.IOException;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * The Delwarp command class
 */
public class CommandDelwarp extends Command {
	
	/**
	 * Create a new instance of the Delwarp class object.
	 */
	public CommandDelwarp() {
		// The empty string is the description; the command answers to the alias delwarp.
		super("", "delwarp");
		
		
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
		if(!p.hasPermission("warp.delwarp")) {
			p.sendMessage(Common.noPerm);
			return;
		}
				
		if(args.length < 1) {
			Common.tell(p, "&cUsage: /delwarp <name>");
			return;
		}
				
		//Find or create the warp file
        File file = new File("plugins/Warping", "Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Exactly one argument is needed; extra arguments make the command do nothing.
		if(args.length == 1) {	
			
            // Found the same way as in CommandWarp: any value stored under the name.
            if(cfg.getString(args[0]) != null) {
				
					    // Setting the name to null removes the warp with all its values.
					    cfg.set(args[0], null);
					    
					    //Save the file
					    try {
					        cfg.save(file);
					    } catch (IOException e) {
					        e.printStackTrace();
					        Common.tell(p, "&cThe warps could not be saved.");
					        return;
					    }
					    
					    p.sendMessage(Common.delwarpmessage.replace("%warp%", args[0]));

             	    }else{
			    
				          p.sendMessage(Common.warpnotfound.replace("%warp%", args[0]));
				        
              }
		}
		
		
	}
	

}
