/*
 * Holds three parallel tables, indexed first by category type 0 to 5 and then by word position:
 * picture resource, sound resource and display name. The type chosen in the constructor fixes
 * which row every method reads, and getView turns each position's picture into one
 * R.layout.item_iv cell. The get methods let the screen fetch a word's sound and name by the same
 * position it got from the grid. Positions only line up if all three tables keep the same category
 * order and the same word order inside each row.
 */
package com.selrilio.babystudyenglish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornetro.Children_English.R;

/**
 * The words of one category, by type 0 to 5: for each word its picture, its sound and the name
 * shown. The row of NextActivity shows each picture in R.layout.item_iv.
 */
public class IvAdapter extends BaseAdapter {
	/**
	 * Picture resources, one row per type in the order of the comments. The row lengths are 39,
	 * 46, 55, 14, 17 and 32 words.
	 */
	private static final int[][] PICS = {
		// 0: animals
		{ R.drawable.animal, R.drawable.ant, R.drawable.bat, R.drawable.bear, R.drawable.bee,
				R.drawable.bird, R.drawable.cat, R.drawable.cattle, R.drawable.chick, R.drawable.colt,
				R.drawable.crow, R.drawable.dog, R.drawable.dove, R.drawable.duck, R.drawable.eagle,
				R.drawable.elephant, R.drawable.fish, R.drawable.fly, R.drawable.fox, R.drawable.frog,
				R.drawable.goose, R.drawable.horse, R.drawable.lion, R.drawable.mare, R.drawable.monkey,
				R.drawable.owl, R.drawable.panda, R.drawable.penguin, R.drawable.pig, R.drawable.rabbit,
				R.drawable.rat, R.drawable.shark, R.drawable.sheep, R.drawable.snail,
				R.drawable.swallow, R.drawable.tiger, R.drawable.turtle, R.drawable.whale,
				R.drawable.wolf },
		// 1: people
		{ R.drawable.accountant, R.drawable.actor, R.drawable.actress, R.drawable.astronaut,
				R.drawable.aunt, R.drawable.boss, R.drawable.boy, R.drawable.brother, R.drawable.chef,
				R.drawable.classmate, R.drawable.daughter, R.drawable.doctor, R.drawable.driver,
				R.drawable.farmer, R.drawable.father, R.drawable.friend, R.drawable.girl,
				R.drawable.grandfather, R.drawable.grandmother, R.drawable.guide, R.drawable.journalist,
				R.drawable.lawyer, R.drawable.mother, R.drawable.nurse, R.drawable.parent,
				R.drawable.pilot, R.drawable.police, R.drawable.postman, R.drawable.president,
				R.drawable.sailor, R.drawable.secretarial, R.drawable.singer, R.drawable.sister,
				R.drawable.soldier, R.drawable.son, R.drawable.sportsman, R.drawable.teacher,
				R.drawable.uncle1, R.drawable.worker, R.drawable.writer, R.drawable.ear, R.drawable.eye,
				R.drawable.foot, R.drawable.hair, R.drawable.hand, R.drawable.nose },
		// 2: daily life
		{ R.drawable.bag, R.drawable.book, R.drawable.car, R.drawable.chair, R.drawable.clothes,
				R.drawable.computer, R.drawable.cup, R.drawable.desk, R.drawable.door,
				R.drawable.eraser, R.drawable.glass, R.drawable.glove, R.drawable.house,
				R.drawable.kite, R.drawable.knife, R.drawable.money, R.drawable.pant, R.drawable.pen,
				R.drawable.pencil, R.drawable.phone, R.drawable.plane, R.drawable.refrigerator,
				R.drawable.rule, R.drawable.ship, R.drawable.shoe, R.drawable.sock, R.drawable.spoon,
				R.drawable.television, R.drawable.train, R.drawable.watch, R.drawable.black,
				R.drawable.blue, R.drawable.brown, R.drawable.gray, R.drawable.green,
				R.drawable.orange1, R.drawable.pink, R.drawable.purple, R.drawable.red,
				R.drawable.white, R.drawable.yellow, R.drawable.spring, R.drawable.summer,
				R.drawable.autumn, R.drawable.winter, R.drawable.sunny, R.drawable.cloudy,
				R.drawable.rainy, R.drawable.rain, R.drawable.sky, R.drawable.moon, R.drawable.star,
				R.drawable.hill, R.drawable.river, R.drawable.park },
		// 3: food and drink
		{ R.drawable.beef, R.drawable.bread, R.drawable.cake, R.drawable.candy, R.drawable.coffee,
				R.drawable.egg, R.drawable.ice, R.drawable.juice, R.drawable.milk, R.drawable.rice,
				R.drawable.snack, R.drawable.soup, R.drawable.tea, R.drawable.water },
		// 4: sports
		{ R.drawable.baseball, R.drawable.basketball, R.drawable.bike, R.drawable.boxing,
				R.drawable.canoe, R.drawable.dance, R.drawable.dive, R.drawable.football,
				R.drawable.jump, R.drawable.run, R.drawable.sailing, R.drawable.shoot, R.drawable.skate,
				R.drawable.ski, R.drawable.swim, R.drawable.tennis, R.drawable.walk },
		// 5: plants
		{ R.drawable.cactus, R.drawable.flower, R.drawable.lily, R.drawable.pine, R.drawable.rose,
				R.drawable.tree, R.drawable.fruit, R.drawable.apple, R.drawable.apricot,
				R.drawable.banana, R.drawable.grape, R.drawable.lemon, R.drawable.lychee,
				R.drawable.mango, R.drawable.orange, R.drawable.peach, R.drawable.pear,
				R.drawable.pineapple, R.drawable.strawberry, R.drawable.vegetable, R.drawable.cabbage,
				R.drawable.carrot, R.drawable.corn, R.drawable.cucumber, R.drawable.eggplant,
				R.drawable.mushroom, R.drawable.onion, R.drawable.pea, R.drawable.pepper,
				R.drawable.potato, R.drawable.pumpkin, R.drawable.tomato },
	};
	/**
	 * Sound resources with the same shape as PICS, so MUS[t][i] is the sound of the picture at
	 * PICS[t][i]. Adding, removing or reordering a word in one table without the others shifts
	 * every later sound and name off its picture.
	 */
	private static final int[][] MUS = {
		// 0: animals
		{ R.raw.animal, R.raw.ant, R.raw.bat, R.raw.bear, R.raw.bee, R.raw.bird, R.raw.cat,
				R.raw.cattle, R.raw.chick, R.raw.colt, R.raw.crow, R.raw.dog, R.raw.dove, R.raw.duck,
				R.raw.eagle, R.raw.elephant, R.raw.fish, R.raw.fly, R.raw.fox, R.raw.frog, R.raw.goose,
				R.raw.horse, R.raw.lion, R.raw.mare, R.raw.monkey, R.raw.owl, R.raw.panda,
				R.raw.penguin, R.raw.pig, R.raw.rabbit, R.raw.rat, R.raw.shark, R.raw.sheep,
				R.raw.snail, R.raw.swallow, R.raw.tiger, R.raw.turtle, R.raw.whale, R.raw.wolf },
		// 1: people
		{ R.raw.accountant, R.raw.actor, R.raw.actress, R.raw.astronaut, R.raw.aunt, R.raw.boss,
				R.raw.boy, R.raw.brother, R.raw.chef, R.raw.classmate, R.raw.daughter, R.raw.doctor,
				R.raw.driver, R.raw.farmer, R.raw.father, R.raw.friend, R.raw.girl, R.raw.grandfather,
				R.raw.grandmother, R.raw.guide, R.raw.journalist, R.raw.lawyer, R.raw.mother,
				R.raw.nurse, R.raw.parent, R.raw.pilot, R.raw.police, R.raw.postman, R.raw.president,
				R.raw.sailor, R.raw.secretarial, R.raw.singer, R.raw.sister, R.raw.soldier, R.raw.son,
				R.raw.sportsman, R.raw.teacher, R.raw.uncle1, R.raw.worker, R.raw.writer, R.raw.ear,
				R.raw.eye, R.raw.foot, R.raw.hair, R.raw.hand, R.raw.nose },
		// 2: daily life
		{ R.raw.bag, R.raw.book, R.raw.car, R.raw.chair, R.raw.clothes, R.raw.computer, R.raw.cup,
				R.raw.desk, R.raw.door, R.raw.eraser, R.raw.glass, R.raw.glove, R.raw.house, R.raw.kite,
				R.raw.knife, R.raw.money, R.raw.pant, R.raw.pen, R.raw.pencil, R.raw.phone, R.raw.plane,
				R.raw.refrigerator, R.raw.rule, R.raw.ship, R.raw.shoe, R.raw.sock, R.raw.spoon,
				R.raw.television, R.raw.train, R.raw.watch, R.raw.black, R.raw.blue, R.raw.brown,
				R.raw.gray, R.raw.green, R.raw.orange1, R.raw.pink, R.raw.purple, R.raw.red,
				R.raw.white, R.raw.yellow, R.raw.spring, R.raw.summer, R.raw.autumn, R.raw.winter,
				R.raw.sunny, R.raw.cloudy, R.raw.rainy, R.raw.rain, R.raw.sky, R.raw.moon, R.raw.star,
				R.raw.hill, R.raw.river, R.raw.park },
		// 3: food and drink
		{ R.raw.beef, R.raw.bread, R.raw.cake, R.raw.candy, R.raw.coffee, R.raw.egg, R.raw.ice,
				R.raw.juice, R.raw.milk, R.raw.rice, R.raw.snack, R.raw.soup, R.raw.tea, R.raw.water },
		// 4: sports
		{ R.raw.baseball, R.raw.basketball, R.raw.bike, R.raw.boxing, R.raw.canoe, R.raw.dance,
				R.raw.dive, R.raw.football, R.raw.jump, R.raw.run, R.raw.sailing, R.raw.shoot,
				R.raw.skate, R.raw.ski, R.raw.swim, R.raw.tennis, R.raw.walk },
		// 5: plants
		{ R.raw.cactus, R.raw.flower, R.raw.lily, R.raw.pine, R.raw.rose, R.raw.tree, R.raw.fruit,
				R.raw.apple, R.raw.apricot, R.raw.banana, R.raw.grape, R.raw.lemon, R.raw.lychee,
				R.raw.mango, R.raw.orange, R.raw.peach, R.raw.pear, R.raw.pineapple, R.raw.strawberry,
				R.raw.vegetable, R.raw.cabbage, R.raw.carrot, R.raw.corn, R.raw.cucumber,
				R.raw.eggplant, R.raw.mushroom, R.raw.onion, R.raw.pea, R.raw.pepper, R.raw.potato,
				R.raw.pumpkin, R.raw.tomato },
	};
	/**
	 * Text shown for each word, at the same positions as PICS and MUS. It differs from the
	 * resource entry name in three places: "secretary" for secretarial, "uncle" for uncle1 and, in
	 * type 2, "orange" for orange1.
	 */
	private static final String[][] NAMES = {
		// 0: animals
		{ "animal", "ant", "bat", "bear", "bee", "bird", "cat", "cattle", "chick", "colt", "crow",
				"dog", "dove", "duck", "eagle", "elephant", "fish", "fly", "fox", "frog", "goose",
				"horse", "lion", "mare", "monkey", "owl", "panda", "penguin", "pig", "rabbit", "rat",
				"shark", "sheep", "snail", "swallow", "tiger", "turtle", "whale", "wolf" },
		// 1: people
		{ "accountant", "actor", "actress", "astronaut", "aunt", "boss", "boy", "brother", "chef",
				"classmate", "daughter", "doctor", "driver", "farmer", "father", "friend", "girl",
				"grandfather", "grandmother", "guide", "journalist", "lawyer", "mother", "nurse",
				"parent", "pilot", "police", "postman", "president", "sailor", "secretary", "singer",
				"sister", "soldier", "son", "sportsman", "teacher", "uncle", "worker", "writer", "ear",
				"eye", "foot", "hair", "hand", "nose" },
		// 2: daily life
		{ "bag", "book", "car", "chair", "clothes", "computer", "cup", "desk", "door", "eraser",
				"glass", "glove", "house", "kite", "knife", "money", "pant", "pen", "pencil", "phone",
				"plane", "refrigerator", "rule", "ship", "shoe", "sock", "spoon", "television", "train",
				"watch", "black", "blue", "brown", "gray", "green", "orange", "pink", "purple", "red",
				"white", "yellow", "spring", "summer", "autumn", "winter", "sunny", "cloudy", "rainy",
				"rain", "sky", "moon", "star", "hill", "river", "park" },
		// 3: food and drink
		{ "beef", "bread", "cake", "candy", "coffee", "egg", "ice", "juice", "milk", "rice",
				"snack", "soup", "tea", "water" },
		// 4: sports
		{ "baseball", "basketball", "bike", "boxing", "canoe", "dance", "dive", "football",
				"jump", "run", "sailing", "shoot", "skate", "ski", "swim", "tennis", "walk" },
		// 5: plants
		{ "cactus", "flower", "lily", "pine", "rose", "tree", "fruit", "apple", "apricot",
				"banana", "grape", "lemon", "lychee", "mango", "orange", "peach", "pear", "pineapple",
				"strawberry", "vegetable", "cabbage", "carrot", "corn", "cucumber", "eggplant",
				"mushroom", "onion", "pea", "pepper", "potato", "pumpkin", "tomato" },
	};

	/**
	 * Row index into all three tables. It is not range-checked, so a value outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException on the first getCount or get call rather than here.
	 */
	private int type;
	/**
	 * Used only to obtain the LayoutInflater in getView.
	 */
	private Context context;

	public IvAdapter(int type, Context context) {
		this.type = type;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from PICS alone, so MUS and NAMES rows must be at least as long or
		// getMus and getName throw for the last positions. For example, type 3 gives 14, covering
		// positions 0 to 13.
		return PICS[type].length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the display name, the same value getName returns.
		return NAMES[type][position];
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions and are stable because the tables never change at run time.
		return position;
	}

	/**
	 * Drawable id for a position in the current type. For example, type 1, position 30 gives
	 * R.drawable.secretarial.
	 */
	public int getPic(int position) {
		return PICS[type][position];
	}

	/**
	 * Raw sound id at the same position, for the screen to play when a word is chosen.
	 */
	public int getMus(int position) {
		return MUS[type][position];
	}

	/**
	 * Display name at the same position. For type 1, position 30 it gives "secretary", not the
	 * resource's entry name.
	 */
	public String getName(int position) {
		return NAMES[type][position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled cell when the grid offers one and inflates only when there is none.
		if (convertView == null) {
			// Passing parent supplies the cell's layout params. attachToRoot must stay false
			// because the grid adds the view itself, and AdapterView refuses a direct addView.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_iv, parent, false);
		}
		// The ImageView is looked up on every call, recycled or not. It is found by id, so item_iv
		// must keep the id iv_item_iv.
		ImageView iv = convertView.findViewById(R.id.iv_item_iv);
		// A recycled cell is always overwritten with this position's picture, so no stale image
		// from another word can remain.
		iv.setImageResource(getPic(position));
		return convertView;
	}
}
