/*
 * Plain mutable holder for one game object's state: position, motion, counters and flags, a 3D
 * model instance with its bounding box, and optional scene2d widgets and text fields. The fields
 * have no accessors and are package-private, so code in the same package reads and writes them
 * directly.
 */
package com.pelviza.maze3d;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GameObject {
	int frame;
	boolean visible;
	int id, count, count2, delay, pause, direction, type, frames, number, cellPre, cell, dx, dy, score, rnd, rnd2, countActive, countMove, countMoveMax, zp, xp, yp;
	float x, y, z, angle, width, posX, posY, height, forceX, forceY, vx, vy, vz, angleStep, size, distMax, depth, speed, way, dist, speedSpin, radius, wayJump, place;
	boolean active, left, right, up, down, start, move, found, killed, near, hit, drop, connected, jump, remove, checkDelete, pressed, selected;
	BoundingBox bb;
	ModelInstance inst;
	Model model;
	Image img;
	Button btn;
	Label lbl;

	String name, textSize, textUser, textTime, textScores, textPlace, dir;

	/**
	 * Only the bounding box is allocated here, so bb is never null after construction; every other
	 * field starts at its Java default of 0, false or null.
	 */
	GameObject() {
		bb = new BoundingBox();
	}

}
