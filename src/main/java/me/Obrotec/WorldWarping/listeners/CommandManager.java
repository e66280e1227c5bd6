package me.Obrotec.WorldWarping.listeners;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.Obrotec.WorldWarping.commands.CommandDelwarp;
import me.Obrotec.WorldWarping.commands.CommandSetwarp;
import me.Obrotec.WorldWarping.commands.CommandWarp;
import me.Obrotec.WorldWarping.commands.CommandWarping;
import me.Obrotec.WorldWarping.commands.CommandWarps;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.TabCompleteEvent;

/**
 * A CommandManager class
 */
public class CommandManager implements Listener {

	// The global instance of this class
	private static CommandManager instance;
	
	// A Map containing the commands and their aliases
	private Map<String, Command> commands = new HashMap<>();
	
	/**
	 * Create an instance of the CommandManager class.
	 */
	public CommandManager() {
		// Order matters only for shared aliases: a later command with the same alias replaces the
		// earlier one.
		this.commands = new HashMap<>();
		
		// Register the commands
		this.registerCommand(new CommandSetwarp());
		this.registerCommand(new CommandWarp());
		this.registerCommand(new CommandDelwarp());
		this.registerCommand(new CommandWarps());
		this.registerCommand(new CommandWarping());
	}
	
	/**
	 * Register a command
	 * 
	 * @param Command c - The command to register
	 */
	public void registerCommand(Command c) {
		// Keys are lowercased to match the lowercased alias looked up in on().
		c.getAliases().forEach(alias -> this.commands.put(alias.toLowerCase(), c));
	}

	/**
	 * Execute a command
	 * 
	 * @param PlayerCommandPreprocessEvent e - The event of the command
	 */
	@EventHandler
	public void on(PlayerCommandPreprocessEvent e) {
		
		// Splits on single spaces, so "/warp  home" gives ["/warp", "", "home"], and the warp
		// command sees two arguments.
		String[] args = e.getMessage().split(" ");
		// substring(1) drops the leading slash. For example, "/Warp" becomes "warp".
		String alias = args[0].substring(1).trim().toLowerCase();
		
		if(this.commands.containsKey(alias)) {
			// Cancelling keeps the server from also handling the message as a normal command.
			e.setCancelled(true);
			// The alias is removed from the arguments. For example, "/setwarp spawn" passes
			// ["spawn"].
			this.commands.get(alias).run(e.getPlayer(), alias, Arrays.asList(args).subList(1, args.length).toArray(new String[0]));
		}
		
	}
	
	/**
	 * Tabcomplete a command
	 * 
	 * @param TabCompleteEvent e - The event of the tabcompletion
	 */
	@EventHandler
	public void on(TabCompleteEvent e) {
		
		// Only players run the commands
		if(!(e.getSender() instanceof Player)) return;
		
		// The limit -1 keeps a trailing empty argument, so "/warp " completes an empty argument.
		String[] args = e.getBuffer().split(" ", -1);
		String alias = args[0].substring(1).trim().toLowerCase();
		
		if(this.commands.containsKey(alias)) {
			// The alias is removed from the arguments, as in on(PlayerCommandPreprocessEvent).
			e.setCompletions(this.commands.get(alias).onTabComplete((Player) e.getSender(), alias, Arrays.copyOfRange(args, 1, args.length)));
		}
		
	}
	
	/**
	 * Get the instance of CommandManager
	 * 
	 * @return CommandManager The global instance of this class
	 */
	public static CommandManager getInstance() {
		// If the global instance is null, create a new instance
		if(instance == null) instance = new CommandManager();
		// Return the global instance of this class
		return instance;
	}
	
}
