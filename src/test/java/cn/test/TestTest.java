/*
 * Captures standard output while cn.test.Test.main runs and checks that it prints one JSON object
 * with appId "2" and a one-entry body.
 */
package cn.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestTest {

	@Test
	public void mainPrintsTheRequestAsJson() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			cn.test.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("{\"appId\":\"2\",\"body\":{\"2222\":1111}}", printed.toString().trim());
	}
}
