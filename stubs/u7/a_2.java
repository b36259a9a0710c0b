// Stand-in for the crash report sender: b is the serializer its payload transform uses.
package u7;

public class a_2 {
    public static final s7.a_2 b = s7.a_2.a;
}
