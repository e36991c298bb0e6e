package app.technician.mine;

import android.view.View;

import o.b.c.b.a_2;

public class MineClickTask extends a_2 {
	public MineClickTask(Object[] args) {
		super(args);
	}

	// Runs the woven click body with the captured fragment, view and join point.
	@Override
	public Object g(Object[] arguments) {
		Object[] objArray = this.a;
		MineFragment2.handleClick((MineFragment2) objArray[0], (View) objArray[1], (o.b.b.c_2) objArray[2]);
		return null;
	}
}
