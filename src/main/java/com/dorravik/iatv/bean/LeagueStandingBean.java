/*
 * Holds one team's row in a league standings table as plain mutable fields: rank, team name and
 * icon, games played, wins, draws, losses, points, points for and against, and goal difference.
 * Callers fill it through setters and read it through getters; nothing is validated or derived, so
 * goalDifference is stored as given rather than computed from pointsFor minus pointsAgainst, and
 * points is not recomputed from wins and draws.
 */
package com.dorravik.iatv.bean;

/**
 * 联赛积分榜内部模型
 */
public class LeagueStandingBean {
    private int draws;
    private int gamesPlayed;
    private int goalDifference;
    private int losses;
    private int points;
    private int pointsAgainst;
    private int pointsFor;
    private int rank;
    private String teamIcon;
    private String teamName;
    private int wins;

    /**
     * Leaves every count at 0 and teamName and teamIcon null until the matching setters run, so a
     * row read before it is filled reports rank 0.
     */
    public LeagueStandingBean() {
    }

    public int getDraws() {
        return draws;
    }

    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getLosses() {
        return losses;
    }

    public int getPoints() {
        return points;
    }

    public int getPointsAgainst() {
        return pointsAgainst;
    }

    public int getPointsFor() {
        return pointsFor;
    }

    public int getRank() {
        return rank;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getWins() {
        return wins;
    }

    public void setDraws(int draws) {
        this.draws = draws;
    }

    public void setGamesPlayed(int gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    public void setGoalDifference(int goalDifference) {
        this.goalDifference = goalDifference;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPointsAgainst(int pointsAgainst) {
        this.pointsAgainst = pointsAgainst;
    }

    public void setPointsFor(int pointsFor) {
        this.pointsFor = pointsFor;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }
}
