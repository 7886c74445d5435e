// Stand-in for AppCompat's AppCompatActivity under its obfuscated name: the same class as androidx.appcompat.app.AppCompatActivity.
package a.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
