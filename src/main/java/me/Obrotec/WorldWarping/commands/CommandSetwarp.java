package me.Obrotec.WorldWarping.commands;

import java.io.File;
import java.io.IOException;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * The Setwarp command class
 */
public class CommandSetwarp extends Command {
	
	/**
	 * Create a new instance of the Setwarp class object.
	 */
	public CommandSetwarp() {
		// The empty string is the description; the command answers to the single alias setwarp.
		super("", "setwarp");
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
		if(!p.hasPermission("warp.setwarp")) {
			p.sendMessage(Common.noPerm);
			return;
		}

		
		// Only exactly one argument sets a warp; two or more arguments fall through without any
		// message.
		if(args.length < 1) {
			Common.tell(p, "&cUsage: /setwarp <name>\n" 
					+ "&c&lWarps with the same name will be removed.");
			return;
		}
		
		//Find or create the warp file
        File file = new File("plugins/Warping", "Warps.yml");
        // A missing file loads as an empty configuration, and save() below creates it.
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		

		if(args.length == 1) {	
			
				//Code for setting a warp
				
				  	String world = p.getWorld().getName();
				    double x = p.getLocation().getX();
				    double y = p.getLocation().getY();
				    double z = p.getLocation().getZ();
				    double yaw = p.getLocation().getYaw();
				    double pitch = p.getLocation().getPitch();
				    
				    // The name is used as a YAML path, so a warp with the same name is replaced.
				    // The key keeps the typed case, but the message shows it lowercased.
				    cfg.set(args[0] + ".World", world);
				    cfg.set(args[0] + ".X", x);
				    cfg.set(args[0] + ".Y", y);
				    cfg.set(args[0] + ".Z", z);
				    cfg.set(args[0] + ".YAW", yaw);
				    cfg.set(args[0] + ".PITCH", pitch);
		    

				    //Save the file
				    try {
				        // If saving fails, the stack trace is printed and the player is told so.
				        cfg.save(file);
				    } catch (IOException e) {
				        e.printStackTrace();
				        Common.tell(p, "&cThe warps could not be saved.");
				        return;
				    }
				
				    p.sendMessage(Common.setwarpmessage.replace("%warp%", args[0].toLowerCase()));
	
		  
		}
				
	}
	

	
}
