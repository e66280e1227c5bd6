package me.Obrotec.WorldWarping.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A class for commands
 */
public abstract class Command {
	
	// A list, containing the aliases
	private List<String> aliases = new ArrayList<>();
	
	/**
	 * Create a new instance of this class.
	 * 
	 * @param String description - The description of this command
	 * @param String [] aliases - The aliases of the command
	 */
	public Command(String description, String... aliases) {
		// The varargs are copied into a mutable list. The description is not stored.
		this.aliases = new ArrayList<String>(Arrays.asList(aliases));
	}
	
	/**
	 * Run the command
	 * 
	 * @param Player p - The player to run the command
	 * @param String alias - The alias that is used
	 * @param String [] args - The arguments given
	 */
	public abstract void run(Player p, String alias, String[] args);
	
	/**
	 * Get the list, containing all the aliases of the command
	 * 
	 * @return List<String> The list, containing all the aliases
	 */
	public List<String> getAliases() {
		// Returns the live list, but CommandManager reads it only when the command is registered,
		// so later changes do not add routes.
		return this.aliases;
	}
	
	/**
	 * TabComplete the given list for the given Player.
	 * 
	 * @param Player p - The Player to tabcomplete the args for
	 * @param String aliasUsed - The alias used to perform the command
	 * @param String args[] - The arguments of the command
	 */
	public List<String> onTabComplete(Player p, String aliasUsed, String... args) {
		// Suggests online player names that start with the last argument, ignoring case; an empty
		// argument matches everyone.
		List<String> l = new ArrayList<>();

		// Check if there are args to tabcomplete
		if(args.length == 0) return l;
		
		// Get all players online for the given arg
		String arg = args[args.length - 1];
		// The contains check keeps a name from being added twice.
		for(Player pl : Bukkit.getOnlinePlayers()) {
			// If the list already contains the Player, continue
			if(l.contains(pl.getName())) continue;
			
			// Add the player if it starts with the given arg
			if(pl.getName().toLowerCase().startsWith(arg.toLowerCase())) l.add(pl.getName());
		}
		
		// Return the list
		return l;
	}
	
}
