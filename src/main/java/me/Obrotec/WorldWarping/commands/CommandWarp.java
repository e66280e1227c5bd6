package me.Obrotec.WorldWarping.commands;

import java.io.File;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * The Warp command class
 */
public class CommandWarp extends Command {
	
	/**
	 * Create a new instance of the Warp class object.
	 */
	public CommandWarp() {
		// The empty string is the description; the command answers to the alias warp.
		super("", "warp");
		
		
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
		if(!p.hasPermission("warp.warp")) {
			p.sendMessage(Common.noPerm);
			return;
		}
				
		if(args.length < 1) {
			Common.tell(p, "&cUsage: /warp <name>");
			return;
		}
				
				
		//Find or create the warp file
        File file = new File("plugins/Warping", "Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		


		// Exactly one argument is needed; extra arguments make the command do nothing.
		if(args.length == 1) {	
			
            // Any value stored under the name counts as found, including the section written by
            // /setwarp. The lookup uses the exact case the warp was saved with.
            if(cfg.getString(args[0]) != null) {
				        				
					    String world = cfg.getString(args[0] + ".World");
					    double x = cfg.getDouble(args[0] + ".X");
					    double y = cfg.getDouble(args[0] + ".Y");
					    double z = cfg.getDouble(args[0] + ".Z");
					    double yaw = cfg.getDouble(args[0] + ".YAW");
					    double pitch = cfg.getDouble(args[0] + ".PITCH");
					        
					        // Bukkit.getWorld returns null when no loaded world has the stored
					        // name.
					        Location loc = new Location(Bukkit.getWorld(world), x,y,z);
					        // Yaw and pitch are stored as doubles and narrowed back to float for
					        // Location.
					        loc.setPitch((float)pitch);
					        loc.setYaw((float)yaw);
					        
					        p.teleport(loc);
					        
					    					      
					    p.sendMessage(Common.warpmessage.replace("%warp%", args[0]));	            		

             	    }else{
			    
				          p.sendMessage(Common.warpnotfound.replace("%warp%", args[0]));
				          return;
				        
              }
		}
		
		
	}
	

}
