// Stand-in for the Bukkit API (not the real one): what a server offers to plug-ins.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	Collection<? extends Player> getOnlinePlayers();

	World getWorld(String name);

	CommandSender getConsoleSender();
}
