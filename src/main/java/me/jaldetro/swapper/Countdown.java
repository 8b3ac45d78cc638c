/*
 * Counts an arena timer down by one on each run call, announcing the count to the arena with %t
 * replaced whenever that count is one of the listed numbers.
 */
package me.jaldetro.swapper;

import me.jaldetro.swapper.MessageManager.MessageType;

public class Countdown {

	private int seconds;
	private final String msg;
	private final Arena arena;
	private final int[] countingNums;

	public Countdown(int seconds, String msg, Arena arena, int... countingNums) {
		this.seconds = seconds;
		this.msg = msg;
		this.arena = arena;
		this.countingNums = countingNums;
	}

	/**
	 * With seconds 3 and numbers 3 and 1, three runs announce 3, nothing, then 1, after which
	 * isDone is true; a number listed twice is announced twice.
	 */
	public void run() {
		for(int n : countingNums)
			if(n == seconds)
				arena.sendMessage(MessageType.GOOD, msg.replace("%t", "" + seconds));
		seconds--;
	}

	public boolean isDone() { return seconds <= 0; }
}
