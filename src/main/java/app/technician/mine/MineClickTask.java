package app.technician.mine;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MineClickTask extends AroundClosure {
	public MineClickTask(Object[] state) {
		super(state);
	}

	// Runs the woven click body with the captured fragment, view and join point.
	@Override
	public Object run(Object[] args) {
		// Slot 0 must hold the MineFragment2 and slot 1 the View, or the casts fail.
		Object[] state = this.state;
		((MineFragment2) state[0]).onClick((View) state[1]);
		return null;
	}
}
