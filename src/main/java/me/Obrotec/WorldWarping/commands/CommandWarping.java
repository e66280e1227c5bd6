package me.Obrotec.WorldWarping.commands;

import me.Obrotec.WorldWarping.listeners.Command;
import me.Obrotec.WorldWarping.utils.Common;

import org.bukkit.entity.Player;

/**
 * The Warpinghelp command class
 */
public class CommandWarping extends Command {
	
	/**
	 * Create a new instance of the CommandWarping class object.
	 */
	public CommandWarping() {
		// Aliases are lowercased on registration, so /warpinghelp matches in any case.
		super("", "Warpinghelp");
		
		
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
		if(!p.hasPermission("warping.help")) {
			p.sendMessage(Common.noPerm);
			return;
		}
		
		// This list should match the commands registered in CommandManager.
		Common.tell(p, "&6>> &7There are only 4 commands &6Warping &7currently supports.\n"
				+ " &7(&6/setwarp&7), (&6/delwarp&7), (&6/warp&7) and (&6/warplist&7).");
		
		
	}
}
