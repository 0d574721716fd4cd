/*
 * Reads console commands line by line and runs each against a Server built on the current folder,
 * which enables the plugin on construction. join, chat and has act on online players and print the
 * result, stop or end of input disables the plugin, and any other line goes by reflection to a
 * User method.
 */
import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;

import me.IxveNex.PowerRanks.User;

import org.bukkit.Bukkit;
import org.bukkit.Server;

// The example console: plays the server and a plug-in that calls User.
public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			// The split limit of 3 keeps spaces in the last part, so "chat Steve hi all" gives
			// ["chat", "Steve", "hi all"].
			String[] w = in.nextLine().trim().split(" +", 3);
			if (w[0].equals("stop")) {
				break;
			} else if (w[0].equals("join") && w.length == 2) {
				System.out.println(server.join(w[1]).getPlayerListName());
			} else if (w[0].equals("chat") && w.length == 3 && Bukkit.getPlayer(w[1]) != null) {
				System.out.println(server.chat(Bukkit.getPlayer(w[1]), w[2]));
			} else if (w[0].equals("has") && w.length == 3 && Bukkit.getPlayer(w[1]) != null) {
				System.out.println(Bukkit.getPlayer(w[1]).hasPermission(w[2]));
			} else {
				System.out.println(call(w));
			}
		}
		// Reached on stop or at end of input, so onDisable runs in both cases.
		server.disable();
	}

	// Calls the public User method of that name and number of arguments.
	static Object call(String[] w) throws Exception {
		for (Method m : User.class.getDeclaredMethods()) {
			if (m.getName().equals(w[0]) && m.getParameterCount() == w.length - 1) {
				// Every argument is passed as a String, so only a method whose parameters all take
				// strings can be invoked, and each call uses a new User.
				return m.invoke(new User(), (Object[]) Arrays.copyOfRange(w, 1, w.length));
			}
		}
		// Returned when no method matches both the name and the argument count.
		return "usage: join NAME | chat NAME MESSAGE | has NAME PERMISSION | USER_METHOD ARGS | stop";
	}
}
