// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the SDK start-up status.
package b.d.b.b.a.v;

public class b_2 {
}
