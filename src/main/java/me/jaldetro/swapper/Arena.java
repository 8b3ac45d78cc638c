package me.jaldetro.swapper;

import java.util.ArrayList;

import me.jaldetro.swapper.MessageManager.MessageType;
import me.jaldetro.swapper.listeners.SignManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Arena {

    public enum ArenaState {
        DISABLED,
        WAITING,
        COUNTING_DOWN,
        STARTED;
    }

    /**
     * Static, so every arena shares whichever instance the public constructor stored last.
     */
    static Swapper plugin;
    /**
     * Stores only the shared plugin reference; no arena fields, locations or scoreboard are loaded
     * here.
     */
    public Arena (Swapper instance)
    {
        plugin = instance;
    }
    private int id;
    private int taskID, cdTaskID;
    private int numPlayers;
    private int currentPlayers = 0;
    protected ArenaState state = ArenaState.DISABLED;

    private ArrayList<PlayerData> data;
    private ArrayList<Sign> signs;

    private Location spawnPoint;
    private Location lobby;
    private Location lose;

    public static ArrayList<String> assasins = new ArrayList<String>();
    /**
     * Names of joined players, resolved to online Player objects with getPlayer each time they are
     * iterated.
     */
    public ArrayList<String> players = new ArrayList<String>();

    private Scoreboard sb;
    private Score playerDeaths;
    private Score deathCount;
    private Score playerCount;
    private ScoreboardManager manager ;
    private  Objective obj;

    /**
     * Reads keys under "arenas.<id>.", for example "arenas.3.spawn" for id 3, and switches to
     * WAITING only after the locations are loaded; signs are fetched last because SignManager
     * receives this arena.
     */
    protected Arena(int id)
    {
        this.id = id;
        data = new ArrayList<PlayerData>();
        this.numPlayers = (Integer) SettingsManager.getArenas().get("arenas." + id + ".numPlayers");
        spawnPoint = LocationUtil.locationFromConfig((ConfigurationSection) SettingsManager.getArenas().get("arenas." + id + ".spawn"), true);
        lobby = LocationUtil.locationFromConfig((ConfigurationSection) SettingsManager.getArenas().get("arenas." + id + ".lobby"), true);
        lose = LocationUtil.locationFromConfig((ConfigurationSection) SettingsManager.getArenas().get("arenas." + id + ".lose"), true);
        state = ArenaState.WAITING;
        manager = Bukkit.getScoreboardManager();
        sb = manager.getNewScoreboard();
        // A dummy criterion means scores change only when this code sets them.
        obj = sb.registerNewObjective("test", "dummy");
        obj.setDisplayName( ChatColor.RED +"\u265b " + ChatColor.GRAY + "Swapper" + ChatColor.RED +" \u265B");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        // Creates a bold "Players:" entry as a sidebar line whose score is the live player count.
        playerCount= obj.getScore(Bukkit.getOfflinePlayer(ChatColor.BOLD+"Players:"));
        playerCount.setScore( 0);
        signs = SignManager.getSigns(this);
    }

    public int getID()
    {
        return id;
    }

    public ArenaState getState()
    {
        return state;
    }

    public int getCurrentPlayers()
    {
        return currentPlayers;
    }

    public void addPlayer(Player p)
    {
        // Capacity and state are checked first, so a running arena also answers "too many
        // players".
        if(currentPlayers >= numPlayers || state != ArenaState.WAITING)
        {
            MessageManager.getInstance().msg(p, MessageType.BAD, "There are too many players.");
            return;
        }
        if(spawnPoint == null)
        {
            MessageManager.getInstance().msg(p, MessageType.BAD, "Spawn point not yet set.");
            return;
        }
        if(lobby == null)
        {
            MessageManager.getInstance().msg(p, MessageType.BAD, "Lobby point not yet set.");
            return;
        }
        if(lose == null)
        {
            MessageManager.getInstance().msg(p, MessageType.BAD, "End point not yet set.");
            return;
        }
        // The player is counted and recorded before the start check, so the join that fills the
        // last slot makes data.size() equal numPlayers.
        currentPlayers++;
        data.add(new PlayerData(p));

        players.add(p.getName());

        p.getInventory().clear();
        p.updateInventory();
        p.setHealth(20);
        p.setScoreboard(sb);
        p.setGameMode(GameMode.SURVIVAL);
        p.setFireTicks(0);
        p.setFoodLevel(20);
        playerCount.setScore(playerCount.getScore()+1);
        // Passing null clears the armor slots.
        p.getInventory().setArmorContents(null);
        // The joiner's name was added just above, so they also get the notice, for example "... 2
        // /4".
        for(String m:players){
            Player player = Bukkit.getServer().getPlayer(m);
            player.sendMessage(ChatColor.GREEN+"Swapper Minigame has joined "+ p.getName()+" "+currentPlayers + " /"+ numPlayers);

        }
        p.teleport(lobby);
        // With numPlayers 4, the fourth join starts the countdown and schedules cd; both last ten
        // seconds, so the teleport lands as the countdown ends.
        if(data.size()==numPlayers){
            start();
            cd(p);
        }
        // Signs are updated after a possible start, so the count reflects this join.
        for(Sign s : signs)
        {
            s.setLine(2, currentPlayers + " ");
            s.update();
        }
    }

    public void removePlayer(Player p)
    {
        // The saved state is restored from PlayerData before that entry is dropped, and the player
        // is then sent to the lose point.
        currentPlayers--;
        PlayerData d = getPlayerData(p);
        p.setFoodLevel(20);
        playerCount.setScore(playerCount.getScore()-1);
        p.setScoreboard(manager.getMainScoreboard());
        p.setHealth(20);
        p.setFireTicks(0);
        d.restorePlayer();
        data.remove(d);
        p.teleport(lose);
        players.remove(p.getName());
        // The leaver's name is already removed, so only the remaining players get this message.
        for(String m:players){
            Player player = Bukkit.getServer().getPlayer(m);
            MessageManager.getInstance().msg(player, MessageType.GOOD, "From game removed  " +p.getName() +" left " + currentPlayers + " players!");
        }
        for(PotionEffect pot:p.getActivePotionEffects()){
            p.removePotionEffect(pot.getType());
        }
        for(Sign s : signs)
        {
            s.setLine(2,currentPlayers + "" );
            s.update();
        }
        // With one player left, that player is announced as winner, removed through the arena
        // ArenaManager returns for them, and stop() then cancels the tasks and resets the signs.
        if(currentPlayers == 1){
            stop(data.get(0).getPlayer());
            ArenaManager.getInstance().getArena(data.get(0).getPlayer()).removePlayer(data.get(0).getPlayer());
            stop();

        }else if (currentPlayers == 0){
            stop();

        }
    }

    /**
     * Each player receives the whole varargs array in one MessageManager call.
     */
    protected void sendMessage(MessageType type, String... messages)
    {
        for(PlayerData d : data)
        {
            MessageManager.getInstance().msg(d.getPlayer(), type, messages);
        }
    }
    public void start()
    {
        state = ArenaState.COUNTING_DOWN;
        for(Sign s : signs)
        {
            s.setLine(3, getState().toString());
            s.update();
        }
        final Countdown c = new Countdown(10, "Game starting in %t seconds!", this, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1);
        // Runs on the main thread immediately and then every 20 ticks, which is one second per
        // countdown step.
        taskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Swapper.getPlugin(),
                new Runnable() {

                    @Override
                    public void run() {

                        if(!c.isDone())
                        {
                            c.run();
                            // Once Countdown reports done, the state becomes STARTED and the signs
                            // show it; on the following tick the else branch cancels this task
                            // through taskID.
                            if(c.isDone())
                                state = ArenaState.STARTED;
                            for(Sign s : signs)
                            {
                                s.setLine(3, getState().toString());
                                s.update();
                            }
                            return;
                        }
                        else
                            Bukkit.getServer().getScheduler().cancelTask(taskID);
                    }
                }
                , 0l, 20l);
    }


    /**
     * Broadcasts to the whole server, restores every PlayerData and returns to WAITING, but
     * cancels no tasks and leaves the signs alone; stop() handles those.
     */
    public void stop(Player winner)
    {
        if(winner != null)
            MessageManager.getInstance().broadcast(MessageType.GOOD, winner.getName() + " has won arena " + id + "!");
        for(PlayerData pd : data)
            pd.restorePlayer();


        // Removes only the winner's name; other names stay in players.
        if(winner != null)
            players.remove(winner.getName());
        state = ArenaState.WAITING;
    }

    /**
     * Restores all players, clears the "Players:" line, cancels both the countdown and the delayed
     * teleport task, and shows WAITING on every sign.
     */
    public void stop()
    {
       for(PlayerData pd : data)
            pd.restorePlayer();

       sb.resetScores(Bukkit.getOfflinePlayer(ChatColor.BOLD+"Players:"));
        Bukkit.getServer().getScheduler().cancelTask(taskID);
        Bukkit.getServer().getScheduler().cancelTask(cdTaskID);

        state = ArenaState.WAITING;
        for(Sign s : signs)
        {
            s.setLine(3, getState().toString());
            s.update();
        }
    }

    // After 10 seconds, moves every player to the spawn point and hands out the knockback stick
    public void cd(Player p)
    {
        // 200 ticks at 20 ticks per second is the same ten seconds as the countdown.
        cdTaskID = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Swapper.getPlugin(),
                new Runnable() {

                    @Override
                    public void run() {
                        for(String m:players){

                            // A new stick is built for each player, so no ItemStack is shared
                            // between inventories.
                            ItemStack stick = new ItemStack(Material.STICK);
                            ItemMeta itemMeta = stick.getItemMeta();
                            itemMeta.setDisplayName(ChatColor.BOLD+" "+ChatColor.BLACK + "Swapper!");
                            stick.setItemMeta(itemMeta);
                            stick.addUnsafeEnchantment(Enchantment.KNOCKBACK,1);

                            Player player = Bukkit.getServer().getPlayer(m);
                            player.teleport(spawnPoint);
                            player.sendMessage(ChatColor.BOLD+" "+ ChatColor.RED + "====================================================");
                            player.sendMessage(ChatColor.GREEN + "Objective: Survive and stay last on island/platform!");
                            player.sendMessage(ChatColor.GREEN + "Made by: Builder42 @play.example ");
                            player.sendMessage(ChatColor.GREEN + "All left players you can see in scoreboard!");
                            player.sendMessage(ChatColor.GREEN + "If you touch water you lose!");
                            player.sendMessage(ChatColor.BOLD+" "+ ChatColor.RED + "====================================================");
                            // Blindness lasts 10000 ticks at amplifier 7.
                            player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10000, 7));
                            // Volume 400 and pitch 9 are passed straight to playSound.
                            player.playSound(player.getLocation(), Sound.AMBIENCE_THUNDER,400,9);
                            player.getInventory().addItem(stick);

                            HeadsUpDisplay.displayLoadingBar("Hello to new Minigame!","Good Luck!",player,10,true);
                        }



                    }
                }
                ,200l);

    }

    /**
     * Adds one to the player's own sidebar score and one to the shared bold "Deaths:" entry; a
     * player's second death shows 2 next to their name, while Deaths: keeps the arena total.
     */
    public void addDeath(Player p)
    {

        playerDeaths = obj.getScore(p);
        deathCount = obj.getScore(Bukkit.getOfflinePlayer(ChatColor.BOLD+"Deaths:"));
        playerDeaths.setScore(playerDeaths.getScore() + 1);
        deathCount.setScore(deathCount.getScore()+1);

    }

    /**
     * Membership means a PlayerData entry exists, not that the name is in players.
     */
    public boolean containsPlayer(Player p)
    {
        if(getPlayerData(p) != null)
            return true;
        return false;
    }

    /**
     * Linear search over data; returns the first entry whose isForPlayer matches, or null when
     * none does.
     */
    private PlayerData getPlayerData(Player p)
    {
        for(PlayerData d : data)
        {
            if(d.isForPlayer(p))
                return d;
        }
        return null;
    }

}
