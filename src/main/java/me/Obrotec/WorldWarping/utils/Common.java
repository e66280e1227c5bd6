/*
 * Reads chat messages from the plugin config once and turns their '&' colour codes into chat
 * colours, then sends coloured text to players or, tagged with the plugin name, to the console.
 */
package me.Obrotec.WorldWarping.utils;

import me.Obrotec.WorldWarping.Warping;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Common {
	/**
	 * Read when the class is first used, so the strings below keep those values even if the config
	 * changes later.
	 */
	static FileConfiguration cfg = Warping.getPlugin().getConfig();

	public static String prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("Prefix"));
	public static String noPerm = ChatColor.translateAlternateColorCodes('&', cfg.getString("NoPermission"));
	public static String warpnotfound = ChatColor.translateAlternateColorCodes('&', cfg.getString("WarpNotFound"));
	/**
	 * Only these three messages get the prefix; the ones above don't.
	 */
	public static String setwarpmessage = prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("SetWarpMessage"));
	public static String delwarpmessage = prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("DelWarpMessage"));
	public static String warpmessage = prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("WarpMessage"));

	public static void tell(CommandSender sender, String message) {
		sender.sendMessage(colorize(message));
	}

	public static String colorize(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/**
	 * Hands each message to the single-string overload, so each one becomes its own console line.
	 */
	public static void log(String... messages) {
		for (String message : messages)
			log(message);
	}

	public static void log(String messages) {
		// The name tag is added before colouring, so '&' codes anywhere in the line are turned
		// into colours.
		tell(Bukkit.getConsoleSender(), "[" + Warping.getInstance().getName() + "] " + messages);
	}
}
